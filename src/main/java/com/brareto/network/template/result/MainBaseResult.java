/*
 * Holds the common envelope fields of a paged server response: version, status, message, code and
 * the paging counters. MainSubscriber reads status, message and code from it, and ResultInfo,
 * ResultList and MainResult each add a payload field.
 */
package com.brareto.network.template.result;

public class MainBaseResult {
    public int version;
    public String status; //请求状态
    public String size; //返回数据数量
    public String message; //描述
    public String code; //返回代码
    public int total_page; //总页数
    public int page_index; //页码
    public int page_size; //每页数量

    @Override
    public String toString() {
        // Prints every envelope field and quotes the string ones.
        return "Result{" +
                "version=" + version +
                ", status='" + status + '\'' +
                ", size='" + size + '\'' +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", total_page=" + total_page +
                ", page_index=" + page_index +
                ", page_size=" + page_size +
                '}';
    }
}
