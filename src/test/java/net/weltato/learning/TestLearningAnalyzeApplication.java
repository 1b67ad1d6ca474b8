package net.weltato.learning;

import org.springframework.kafka.test.EmbeddedKafkaZKBroker;

/**
 * Local run: starts a real Kafka broker on port 9092, then the service against it.
 */
public class TestLearningAnalyzeApplication {

    public static void main(String[] args) {
        new EmbeddedKafkaZKBroker(1).kafkaPorts(9092).afterPropertiesSet();
        LearningAnalyzeApplication.main(args);
    }
}
