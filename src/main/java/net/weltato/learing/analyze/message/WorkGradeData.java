/*
 * Lombok-generated data holder for a work id, student id and score.
 */
package net.weltato.learing.analyze.message;

import lombok.Data;

@Data
public class WorkGradeData {

    private Long workId;
    private Long studentId;
    private Double score;
}
