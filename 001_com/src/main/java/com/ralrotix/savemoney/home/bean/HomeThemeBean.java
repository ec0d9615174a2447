package com.ralrotix.savemoney.home.bean;

/**
 * 首页顶部/底部氛围配置
 */
public class HomeThemeBean {

    private ThemeBean top_mood_config;
    private ThemeBean bottom_mood_config;

    public ThemeBean getTop_mood_config() {
        return top_mood_config;
    }

    public void setTop_mood_config(ThemeBean top_mood_config) {
        this.top_mood_config = top_mood_config;
    }

    public ThemeBean getBottom_mood_config() {
        return bottom_mood_config;
    }

    public void setBottom_mood_config(ThemeBean bottom_mood_config) {
        this.bottom_mood_config = bottom_mood_config;
    }

    public static class ThemeBean {
        private String title;
        private String imgurl;
        private String remark;
        private String action_json_str;
        private int page_tone;
        private String search_box_color;
        private String search_box_font_color;

        public String getTitle() {
            return title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getRemark() {
            return remark;
        }

        public String getAction_json_str() {
            return action_json_str;
        }

        public int getPage_tone() {
            return page_tone;
        }

        public String getSearch_box_color() {
            return search_box_color;
        }

        public String getSearch_box_font_color() {
            return search_box_font_color;
        }
    }
}
