/*
 * Saves a list of discussion records as one JDBC batch of plain inserts, one row per list entry.
 */
package net.weltato.learning.analyze.service;

import java.util.List;

import net.weltato.learning.analyze.entity.DiscussEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.stereotype.Service;

@Service
public class DiscussService {

    @Autowired
    NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * createBatch builds one parameter source per entity, read through its getters. Because this
     * is a plain insert, sending the same discussion again either adds a second row or fails on a
     * unique key, depending on the table.
     */
    public void batchSave(List<DiscussEntity> list) {
        jdbcTemplate.batchUpdate("insert into discuss (discuss_id, student_id, reply_count) values (:discussId, :studentId, :replyCount)",
                SqlParameterSourceUtils.createBatch(list));
    }
}
