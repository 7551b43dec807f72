/*
 * Holds one attendee question, who asked it, and a list of AnswerToAttendeeQuestion objects.
 * toString prints all three through JsonUtil.Stringify.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
* Attendee question and answers
*/
public class AttendeeQuestion {

    /**
     * Starts as an empty ArrayList, so a question with no answers gives an empty list rather than
     * null. getAnswers returns this list itself, so answers added through it land in this object.
     */
    private List<AnswerToAttendeeQuestion> answers = new ArrayList<AnswerToAttendeeQuestion>();
    private String question;
    private String askedBy;
    
    /**
    * Answers to the question
    */
    public List<AnswerToAttendeeQuestion> getAnswers() {
        return answers;
    }
    
    /**
     * The given list is stored as is, and null is accepted, replacing the empty default.
     */
    public void setAnswers(List<AnswerToAttendeeQuestion> answers) {
        this.answers = answers;
    }
    
    /**
    * Question from person attending the webinar
    */
    public String getQuestion() {
        return question;
    }
    
    public void setQuestion(String question) {
        this.question = question;
    }
    
    /**
    * Name of the person attending the webinar who asked the question
    */
    public String getAskedBy() {
        return askedBy;
    }
    
    public void setAskedBy(String askedBy) {
        this.askedBy = askedBy;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttendeeQuestion {\n");
        
        // answers
        String answers_str = JsonUtil.Stringify(answers);
        // Answers print before the question and asker because toString follows field order.
        if (answers_str != null && !answers_str.isEmpty())
            sb.append(String.format("  answers: %s\n", answers_str));
    
        // question
        String question_str = JsonUtil.Stringify(question);
        if (question_str != null && !question_str.isEmpty())
            sb.append(String.format("  question: %s\n", question_str));
    
        // askedBy
        String askedBy_str = JsonUtil.Stringify(askedBy);
        if (askedBy_str != null && !askedBy_str.isEmpty())
            sb.append(String.format("  askedBy: %s\n", askedBy_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
