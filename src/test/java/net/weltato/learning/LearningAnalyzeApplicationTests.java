/*
 * Runs the whole service against an embedded Kafka broker and a database reachable through the
 * configured datasource. It sends one JSON envelope per topic, then polls each table until its
 * rows match an exact string. This covers batch inserts for three topics and the insert-or-update
 * path for classroom records.
 */
package net.weltato.learning;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

/**
 * The embedded broker creates all four topics before the context starts, and
 * bootstrapServersProperty points both the application and the KafkaTemplate at it.
 */
@SpringBootTest
@EmbeddedKafka(partitions = 1, bootstrapServersProperty = "spring.kafka.bootstrap-servers", topics = {
        "learning-analyze-work-grade", "learning-analyze-work-knowledage", "learning-analyze-discuss",
        "learning-analyze-classroom-record"})
class LearningAnalyzeApplicationTests {

    @Autowired
    KafkaTemplate<String, String> kafkaTemplate;
    @Autowired
    JdbcTemplate jdbcTemplate;

    @Test
    void savesEachTopic() throws Exception {
        for (String table : List.of("work_grade", "knowledge_ability", "discuss", "classroom_statis")) {
            // Emptying the tables first makes the exact-match checks below independent of rows
            // left over from earlier runs.
            jdbcTemplate.execute("truncate table " + table);
        }
        // One envelope can carry several records, because content is a JSON array and two rows are
        // expected from this single send.
        send("work-grade", "{\"workId\":1,\"studentId\":2,\"score\":90.5},{\"workId\":1,\"studentId\":3,\"score\":80}");
        send("work-knowledage", "{\"studentId\":2,\"knowledgeId\":5,\"ability\":0.75}");
        send("discuss", "{\"discussId\":7,\"studentId\":2,\"replyCount\":3}");
        send("classroom-record", "{\"classroomId\":9,\"studentId\":2,\"duration\":30},{\"classroomId\":9,\"studentId\":3,\"duration\":40}");
        // A second record for classroom 9 and student 2 must replace duration 30 with 45, while
        // student 3 keeps 40.
        send("classroom-record", "{\"classroomId\":9,\"studentId\":2,\"duration\":45}");
        // Double columns render as 90.5 and 80.0, and the map toString format of the rows is what
        // gets compared.
        await("[{work_id=1, student_id=2, score=90.5}, {work_id=1, student_id=3, score=80.0}]", "work_grade");
        await("[{student_id=2, knowledge_id=5, ability=0.75}]", "knowledge_ability");
        await("[{discuss_id=7, student_id=2, reply_count=3}]", "discuss");
        await("[{classroom_id=9, student_id=2, duration=45}, {classroom_id=9, student_id=3, duration=40}]", "classroom_statis");
    }

    private void send(String topic, String content) {
        // Wraps the records in an envelope whose content array holds them. No key is given, so the
        // String key type here never meets the listener side's Integer key type.
        kafkaTemplate.send("learning-analyze-" + topic, "{\"id\":1,\"type\":\"test\",\"timestamp\":1539169196362,"
                + "\"originService\":\"test\",\"content\":[" + content + "]}");
    }

    private void await(String expected, String table) throws InterruptedException {
        String rows = null;
        // Polls up to 150 times at 200 ms, about 30 seconds in total, and stops early once the
        // rows match. Because rows starts as null, at least one query always runs.
        for (int i = 0; i < 150 && !expected.equals(rows); i++) {
            Thread.sleep(200);
            // Ordering by student_id keeps the row order, and therefore the compared string,
            // stable across runs.
            rows = jdbcTemplate.queryForList("select * from " + table + " order by student_id").toString();
        }
        assertEquals(expected, rows);
    }
}
