/*
 * Lombok-generated row holder for the work_grade table's three columns.
 */
package net.weltato.learning.analyze.entity;

import lombok.Data;

@Data
public class WorkGradeEntity {

    private Long workId;
    private Long studentId;
    private Double score;
}
