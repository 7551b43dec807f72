/*
 * Carries one answer to an attendee question as two strings, the answer text and who gave it. It
 * has plain accessors and a toString that lists whichever fields render.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Answer to attendee question
*/
public class AnswerToAttendeeQuestion {

    private String answer;
    private String answeredBy;
    
    /**
    * Text of the answer to the attendee question
    */
    public String getAnswer() {
        return answer;
    }
    
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    
    /**
    * Name of the person who answered the question
    */
    public String getAnsweredBy() {
        return answeredBy;
    }
    
    public void setAnsweredBy(String answeredBy) {
        this.answeredBy = answeredBy;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AnswerToAttendeeQuestion {\n");
        
        // answer
        String answer_str = JsonUtil.Stringify(answer);
        // Each field is checked on its own. An answer with text but whose answeredBy renders empty
        // prints only the answer line between the header and the closing brace.
        if (answer_str != null && !answer_str.isEmpty())
            sb.append(String.format("  answer: %s\n", answer_str));
    
        // answeredBy
        String answeredBy_str = JsonUtil.Stringify(answeredBy);
        if (answeredBy_str != null && !answeredBy_str.isEmpty())
            sb.append(String.format("  answeredBy: %s\n", answeredBy_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
