/*
 * Lombok-generated data holder for a student id, knowledge id and ability value.
 */
package net.weltato.learing.analyze.message;

import lombok.Data;

@Data
public class KnowledgeAbilityData {

    private Long studentId;
    private Long knowledgeId;
    private Double ability;
}
