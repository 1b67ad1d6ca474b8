/*
 * Lombok-generated data holder for a classroom id, student id and duration.
 */
package net.weltato.learing.analyze.message;

import lombok.Data;

@Data
public class ClassroomStatisData {

    private Long classroomId;
    private Long studentId;
    private Integer duration;
}
