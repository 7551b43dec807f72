/*
 * Groups a request that carries one content type string with a response that describes one media
 * library item. Response holds the server fields plus two client-side fields, a local image path
 * and a show flag. Its share and thumbnail path getters return URL-ready text instead of the
 * stored value. clone builds a fresh Response field by field instead of using Object.clone.
 */
package com.quadenix.android.models;

public class MediaLibraryModel {

    public static class Request {
        /**
         * The only request field; its accessors keep the same spelling, getcontaentType and
         * setcontaentType.
         */
        private String contaentType;

        public String getcontaentType() {
            return contaentType;
        }

        public void setcontaentType(String contaentType) {
            this.contaentType = contaentType;
        }
    }

    public static class Response implements Cloneable {
        private String Category;
        private String ContentDescription;
        private String ContentHeading;
        private String ContentType;
        private String DownloadShareFilePath;
        private String IsSubImages;
        private int MediaLibraryContentID;
        private String ThumbnailPath;
        private String VideoServerFilePath;

        /**
         * Null until a caller records a local copy of the image.
         */
        private String localDownloadedImagePath = null;

        /**
         * Starts true, so a new item, and a clone before setShow is applied, begins with show set.
         */
        private boolean show = true;

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            this.Category = category;
        }

        /**
         * Replaces every space with %20, so a stored "a b.jpg" becomes "a%20b.jpg"; backslashes
         * stay as they are, unlike in getThumbnailPath. A path that was never set throws
         * NullPointerException here.
         */
        public String getDownloadShareFilePath() {
            return DownloadShareFilePath.replace(" ", "%20");
        }

        public void setDownloadShareFilePath(String downloadShareFilePath) {
            this.DownloadShareFilePath = downloadShareFilePath;
        }

        public int getMediaLibraryContentID() {
            return MediaLibraryContentID;
        }

        public void setMediaLibraryContentID(int mediaLibraryContentID) {
            MediaLibraryContentID = mediaLibraryContentID;
        }

        public String getContentDescription() {
            return ContentDescription;
        }

        public void setContentDescription(String contentDescription) {
            ContentDescription = contentDescription;
        }

        /**
         * For example "img\a b.png" comes back as "img/a%20b.png"; an unset path throws
         * NullPointerException.
         */
        public String getThumbnailPath() {
            // Turns backslashes into slashes and encodes spaces for use as a URL
            return ThumbnailPath.replace("\\", "/").replace(" ", "%20");
        }

        public void setThumbnailPath(String thumbnailPath) {
            ThumbnailPath = thumbnailPath;
        }

        public String getIsSubImages() {
            return IsSubImages;
        }

        public void setIsSubImages(String isSubImages) {
            IsSubImages = isSubImages;
        }

        public String getContentHeading() {
            return ContentHeading;
        }

        public void setContentHeading(String contentHeading) {
            ContentHeading = contentHeading;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String contentType) {
            ContentType = contentType;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getLocalDownloadedImagePath() {
            return localDownloadedImagePath;
        }

        public void setLocalDownloadedImagePath(String localDownloadedImagePath) {
            this.localDownloadedImagePath = localDownloadedImagePath;
        }

        public String getVideoServerFilePath() {
            return VideoServerFilePath;
        }

        public void setVideoServerFilePath(String videoServerFilePath) {
            VideoServerFilePath = videoServerFilePath;
        }

        /**
         * Copies all eleven fields into a new object. String values cannot change, so sharing them
         * does not link the copy to the original.
         */
        @Override
        public Response clone() {
            try {
                Response cloneObject = new Response();
                cloneObject.setContentType(getContentType());
                cloneObject.setShow(isShow());
                cloneObject.setCategory(getCategory());
                cloneObject.setContentDescription(getContentDescription());
                cloneObject.setContentHeading(getContentHeading());
                // The copy stores the raw paths, so reading them through its getters returns the
                // same encoded text.
                cloneObject.setDownloadShareFilePath(DownloadShareFilePath);
                cloneObject.setIsSubImages(getIsSubImages());
                cloneObject.setMediaLibraryContentID(getMediaLibraryContentID());
                cloneObject.setThumbnailPath(ThumbnailPath);
                cloneObject.setLocalDownloadedImagePath(getLocalDownloadedImagePath());
                cloneObject.setVideoServerFilePath(getVideoServerFilePath());
                return cloneObject;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }

}
