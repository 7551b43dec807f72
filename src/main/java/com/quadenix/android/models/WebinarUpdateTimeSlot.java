package com.quadenix.android.models;

/**
 * Moves a webinar to another time slot. The request is a CreateWebinarModel.Request that also
 * names the webinar; the reply has the shape of CreateWebinarModel.Response.
 */
public class WebinarUpdateTimeSlot {

    public static class Request extends CreateWebinarModel.Request {
        private String WebinarId;

        public void setWebinarId(String webinarId) {
            WebinarId = webinarId;
        }
    }

    public static class Response extends CreateWebinarModel.Response {
        public Response() {
            // CreateWebinarModel.Response is an inner class, so it is built on an outer instance.
            new CreateWebinarModel().super();
        }
    }
}
