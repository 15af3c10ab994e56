/*
 * Source of a map of string parameter names to string values.
 */
package com.brareto.network.optional;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> getParams();
}
