/*
 * Spring Kafka listener that takes each record's string value and picks a Gson target type from
 * the record's topic name. It deserializes the JSON envelope, whose content is a list, and
 * converts that list to entity beans with BeanTransferUtil. Three topics hand the whole list to
 * their service's batchSave, while classroom records are upserted one by one. Null or empty
 * values, null envelopes and empty content lists are dropped without saving, and unknown topics
 * are only logged.
 */
package net.weltato.learning.consumer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.Util;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Optional;

import net.weltato.common.message.dto.MessageDto;
import net.weltato.learing.analyze.message.ClassroomStatisData;
import net.weltato.learing.analyze.message.DiscussData;
import net.weltato.learing.analyze.message.KnowledgeAbilityData;
import net.weltato.learing.analyze.message.WorkGradeData;
import net.weltato.learning.analyze.entity.ClassroomStatisEntity;
import net.weltato.learning.analyze.entity.DiscussEntity;
import net.weltato.learning.analyze.entity.KnowledgeAbilityEntity;
import net.weltato.learning.analyze.entity.WorkGradeEntity;
import net.weltato.learning.analyze.service.ClassroomService;
import net.weltato.learning.analyze.service.DiscussService;
import net.weltato.learning.analyze.service.KnowledgeAbilityService;
import net.weltato.learning.analyze.service.WorkGradeService;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.listener.MessageListener;
import org.springframework.stereotype.Component;

@Component
public class MetaDataConsumer implements MessageListener<Integer, String>{

    private static final Logger log = LoggerFactory.getLogger(MetaDataConsumer.class);

    /**
     * There is one service per topic, and each receives the entities converted from that topic's
     * content list.
     */
    @Autowired
    WorkGradeService workGradeService;
    @Autowired
    KnowledgeAbilityService knowledgeAbilityService;
    @Autowired
    DiscussService discussService;
    @Autowired
    ClassroomService classroomService;

    @Override
    public void onMessage(ConsumerRecord<Integer, String> record) {
        String message = null;
        String topic = record.topic();
        // A null record value yields an empty Optional, so the whole body is skipped and nothing
        // is saved or logged.
        Optional<?> kafkaMessage = Optional.ofNullable(record.value());
        if(kafkaMessage.isPresent()){
            message = (String) kafkaMessage.get();
            if(Util.isEmpty(message)){
                return;
            }
            // A fresh Gson is built for every message, so no parser state is shared between calls.
            Gson gson = new Gson();
            Type targetType = null;
            switch (topic){
                case "learning-analyze-work-grade":
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // a List of WorkGradeData inside the MessageDto rather than a list of generic
                    // maps.
                    targetType = new TypeToken<MessageDto<List<WorkGradeData>>>(){}.getType();
                    // Malformed JSON makes fromJson throw, and the exception propagates out of
                    // onMessage because nothing here catches it.
                    MessageDto<List<WorkGradeData>> metaData = gson.fromJson(message, targetType);
                    // This branch returns without saving when parsing yields null or the content
                    // list is empty, and the other topic branches follow the same rule.
                    if(!Util.isEmpty(metaData) && !Util.isEmpty(metaData.getContent())){
                        List<WorkGradeData> content = metaData.getContent();
                        // The whole converted list is passed to the service in a single batchSave
                        // call.
                        workGradeService.batchSave(BeanTransferUtil.toList(content, WorkGradeEntity.class));
                    } else {
                        return;
                    }
                break;
                case "learning-analyze-work-knowledage":
                    targetType = new TypeToken<MessageDto<List<KnowledgeAbilityData>>>(){}.getType();
                    MessageDto<List<KnowledgeAbilityData>> metaData2 = gson.fromJson(message, targetType);
                    if(!Util.isEmpty(metaData2) && !Util.isEmpty(metaData2.getContent())){
                        List<KnowledgeAbilityData> content = metaData2.getContent();
                        knowledgeAbilityService.batchSave(BeanTransferUtil.toList(content, KnowledgeAbilityEntity.class));
                    } else {
                        return;
                    }
                break;
                case "learning-analyze-discuss":
                    targetType = new TypeToken<MessageDto<List<DiscussData>>>(){}.getType();
                    MessageDto<List<DiscussData>> metaData3 = gson.fromJson(message, targetType);
                    if(!Util.isEmpty(metaData3) && !Util.isEmpty(metaData3.getContent())){
                        List<DiscussData> content = metaData3.getContent();
                        discussService.batchSave(BeanTransferUtil.toList(content, DiscussEntity.class));
                    } else {
                        return;
                    }
                    break;
                case "learning-analyze-classroom-record":
                    targetType = new TypeToken<MessageDto<List<ClassroomStatisData>>>(){}.getType();
                    MessageDto<List<ClassroomStatisData>> metaData4 = gson.fromJson(message, targetType);
                    if(!Util.isEmpty(metaData4) && !Util.isEmpty(metaData4.getContent())){
                        List<ClassroomStatisData> content = metaData4.getContent();
                        // Unlike the other topics, classroom records are upserted one entity at a
                        // time, so a batch of 5 makes 5 service calls.
                        List<ClassroomStatisEntity> entities = BeanTransferUtil.toList(content, ClassroomStatisEntity.class);
                        for(ClassroomStatisEntity entity : entities){
                            classroomService.upsertByUnionUniqueIdx(entity);
                        }
                        // This is logged at warn level, with the count of entities converted in
                        // this batch.
                        log.warn("import classroom record by kafka , this batch size: {}", entities.size());
                    } else {
                        return;
                    }
                    break;
                // Any topic other than the four names above is only logged at error level with its
                // name, and its message is discarded.
                default:
                    log.error("当前topic信息无法完成消费{}", topic);
                    break;
            }

        }
    }
}
