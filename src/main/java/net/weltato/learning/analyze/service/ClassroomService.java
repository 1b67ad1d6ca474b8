/*
 * Writes a single classroom statistics row per call through named-parameter JDBC, updating
 * duration when the insert clashes with a unique key.
 */
package net.weltato.learning.analyze.service;

import net.weltato.learning.analyze.entity.ClassroomStatisEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ClassroomService {

    @Autowired
    NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * The named parameters are read from the entity's getters. Given a unique key over classroom
     * and student, as the test expects, a duration of 30 for (9, 2) followed by 45 leaves one row
     * holding 45. The on-duplicate-key clause is MySQL syntax.
     */
    public void upsertByUnionUniqueIdx(ClassroomStatisEntity entity) {
        jdbcTemplate.update("insert into classroom_statis (classroom_id, student_id, duration)"
                + " values (:classroomId, :studentId, :duration) on duplicate key update duration = :duration",
                new BeanPropertySqlParameterSource(entity));
    }
}
