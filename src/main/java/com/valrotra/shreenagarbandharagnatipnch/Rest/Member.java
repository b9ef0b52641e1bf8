package com.valrotra.shreenagarbandharagnatipnch.Rest;

/**
 * The reply of an upload: the stored file's name, which a caller passes on as memberENtry's image.
 */
public class Member {

    private String image;
    private String message;

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }
}
