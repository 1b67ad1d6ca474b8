// Stand-in for the maker's utility library, which no registry serves: only the member this project calls.
package com.we.core.common.util;

import org.springframework.util.ObjectUtils;

public class Util {

    public static boolean isEmpty(Object o) {
        return ObjectUtils.isEmpty(o);
    }
}
