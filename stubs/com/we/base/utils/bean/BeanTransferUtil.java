// Stand-in for the maker's utility library, which no registry serves: only the member this project calls.
package com.we.base.utils.bean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

public class BeanTransferUtil {

    public static <T> List<T> toList(List<?> source, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Object item : source) {
            T target = BeanUtils.instantiateClass(type);
            BeanUtils.copyProperties(item, target);
            list.add(target);
        }
        return list;
    }
}
