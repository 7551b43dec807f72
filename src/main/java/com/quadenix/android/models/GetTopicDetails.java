/*
 * Request carries a Topic string, and each Response is a ResultValue and ResultText pair plus a
 * selected flag. The flag starts false and changes only through setSelected; it is kept apart from
 * the value and text it sits beside.
 */
package com.quadenix.android.models;

public class GetTopicDetails {

    public static class Response {

        private String ResultValue;
        private String ResultText;
        private boolean selected;

        public String getResultValue() {
            return ResultValue;
        }

        public void setResultValue(String resultvalue) {
            this.ResultValue = resultvalue;
        }

        public String getResultText() {
            return ResultText;
        }

        public void setResultText(String resultText) {
            this.ResultText = resultText;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class Request {
        private String Topic;

        public String getTopic() {
            return Topic;
        }

        public void setTopic(String topic) {
            Topic = topic;
        }
    }

}
