/*
 * Lombok-generated row holder for the discuss table's three columns.
 */
package net.weltato.learning.analyze.entity;

import lombok.Data;

@Data
public class DiscussEntity {

    private Long discussId;
    private Long studentId;
    private Integer replyCount;
}
