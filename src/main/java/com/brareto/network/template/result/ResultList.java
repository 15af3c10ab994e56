/*
 * Response whose payload is the list in list.
 */
package com.brareto.network.template.result;

import java.util.List;

public class ResultList<T> extends MainBaseResult {
    public List<T> list;
}
