package com.miretia.xiaoer_public.function_package.filter;

import java.util.Map;

/** The older name of FilterUtil.replaceParams. */
public class FilterParamHelper {

    public static void convertParam(Map<String, Object> params, String fromKey, String toKey) {
        FilterUtil.replaceParams(params, fromKey, toKey);
    }
}
