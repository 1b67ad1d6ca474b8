/*
 * Starts the Spring Boot service and registers one Kafka listener container that subscribes to
 * four topics and passes every record to the MetaDataConsumer bean. The container's Integer key
 * and String value types must match those of the injected ConsumerFactory, because both are wired
 * by their generic types.
 */
package net.weltato.learning;

import net.weltato.learning.consumer.MetaDataConsumer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.listener.ConcurrentMessageListenerContainer;
import org.springframework.kafka.listener.ContainerProperties;

@SpringBootApplication
public class LearningAnalyzeApplication {

    public static void main(String[] args) {
        SpringApplication.run(LearningAnalyzeApplication.class, args);
    }

    @Bean
    public ConcurrentMessageListenerContainer<Integer, String> metaDataContainer(
            ConsumerFactory<Integer, String> consumerFactory, MetaDataConsumer metaDataConsumer) {
        // These topic names must match the producers' names character for character, as they
        // stand; the test creates and sends to exactly these four.
        ContainerProperties properties = new ContainerProperties("learning-analyze-work-grade",
                "learning-analyze-work-knowledage", "learning-analyze-discuss", "learning-analyze-classroom-record");
        // The container invokes this single listener for records from every subscribed topic, so
        // the listener itself must tell the topics apart.
        properties.setMessageListener(metaDataConsumer);
        // No concurrency is set, so the container's default of one consumer thread serves every
        // partition of all four topics.
        return new ConcurrentMessageListenerContainer<>(consumerFactory, properties);
    }
}
