/*
 * Lombok-generated data holder for a discussion id, student id and reply count.
 */
package net.weltato.learing.analyze.message;

import lombok.Data;

@Data
public class DiscussData {

    private Long discussId;
    private Long studentId;
    private Integer replyCount;
}
