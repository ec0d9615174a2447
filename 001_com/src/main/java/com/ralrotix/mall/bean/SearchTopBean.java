/*
 * Describes one search tab, as listed in SearchResultBean.tabs: its display name, description,
 * logo, an int selected flag, source codes, trace text, a search key and a list of ConditionsBean
 * entries. All accessors only store or return fields, so the object mirrors its input with no
 * checks. With no @SerializedName here, Gson's default naming matches keys to field names, so
 * camelCase keys such as searchWay and snake_case ones such as api_id must appear exactly so in
 * the input.
 */
package com.ralrotix.mall.bean;

import java.util.List;

public class SearchTopBean {
    private int searchWay;
    private String name;
    private String description;
    /**
     * An int rather than a boolean; no values are enforced, so callers decide which value counts
     * as chosen.
     */
    private int selected;
    private String lastAction;
    /**
     * source and searchSource are two separate ints, each read from its own key and never
     * combined.
     */
    private int source;
    private int searchSource;
    private String traceInfo;
    private int api_id;
    private String logo;
    private String environment;
    private String searchKey;
    /**
     * Null when the input lacks conditions, so check before iterating.
     */
    private List<ConditionsBean> conditions;

    public int getSearchWay() {
        return searchWay;
    }

    public void setSearchWay(int searchWay) {
        this.searchWay = searchWay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getLastAction() {
        return lastAction;
    }

    public void setLastAction(String lastAction) {
        this.lastAction = lastAction;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSearchSource() {
        return searchSource;
    }

    public void setSearchSource(int searchSource) {
        this.searchSource = searchSource;
    }

    public String getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    public int getApi_id() {
        return api_id;
    }

    public void setApi_id(int api_id) {
        this.api_id = api_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public List<ConditionsBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionsBean> conditions) {
        this.conditions = conditions;
    }

    /**
     * One condition entry holding a key string plus field, sort_type and selected int codes, all
     * stored exactly as received.
     */
    public static class ConditionsBean {
        private String key;
        private int field;
        private int sort_type;
        private int selected;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getField() {
            return field;
        }

        public void setField(int field) {
            this.field = field;
        }

        public int getSort_type() {
            return sort_type;
        }

        public void setSort_type(int sort_type) {
            this.sort_type = sort_type;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
