/*
 * Saves a list of knowledge ability records as one JDBC batch of plain inserts, one row per list
 * entry.
 */
package net.weltato.learning.analyze.service;

import java.util.List;

import net.weltato.learning.analyze.entity.KnowledgeAbilityEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.stereotype.Service;

@Service
public class KnowledgeAbilityService {

    @Autowired
    NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * Each entity becomes one parameter source via createBatch. No upsert is done, so a repeated
     * student and knowledge pair is inserted again rather than having its ability replaced.
     */
    public void batchSave(List<KnowledgeAbilityEntity> list) {
        jdbcTemplate.batchUpdate("insert into knowledge_ability (student_id, knowledge_id, ability) values (:studentId, :knowledgeId, :ability)",
                SqlParameterSourceUtils.createBatch(list));
    }
}
