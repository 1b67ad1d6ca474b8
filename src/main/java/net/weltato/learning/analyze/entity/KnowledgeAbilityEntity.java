/*
 * Lombok-generated row holder for the knowledge_ability table's three columns.
 */
package net.weltato.learning.analyze.entity;

import lombok.Data;

@Data
public class KnowledgeAbilityEntity {

    private Long studentId;
    private Long knowledgeId;
    private Double ability;
}
