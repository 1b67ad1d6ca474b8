/*
 * Saves a list of work grade records as one JDBC batch of plain inserts, one row per list entry.
 */
package net.weltato.learning.analyze.service;

import java.util.List;

import net.weltato.learning.analyze.entity.WorkGradeEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.stereotype.Service;

@Service
public class WorkGradeService {

    @Autowired
    NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * Each entity becomes one parameter source via createBatch. A Double score such as 80 is
     * stored and read back as 80.0, which the test's expected strings depend on.
     */
    public void batchSave(List<WorkGradeEntity> list) {
        jdbcTemplate.batchUpdate("insert into work_grade (work_id, student_id, score) values (:workId, :studentId, :score)",
                SqlParameterSourceUtils.createBatch(list));
    }
}
