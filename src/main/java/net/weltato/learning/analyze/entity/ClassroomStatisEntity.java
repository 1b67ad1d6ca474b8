/*
 * Lombok-generated row holder for the classroom_statis table's three columns.
 */
package net.weltato.learning.analyze.entity;

import lombok.Data;

@Data
public class ClassroomStatisEntity {

    private Long classroomId;
    private Long studentId;
    private Integer duration;
}
