package com.quadenix.android.models;

/**
 * Body and reply rows of /MediaLibrary/MediaLibraryPhotosViewAll: the photos of one library item.
 */
public class ViewAllPhotos {

    public static class Request {
        private String MediaLibraryContentID;

        public void setMediaLibraryContentID(String mediaLibraryContentID) {
            MediaLibraryContentID = mediaLibraryContentID;
        }
    }

    /**
     * A photo row has the fields of a media library item.
     */
    public static class Response extends MediaLibraryModel.Response {
    }

}
