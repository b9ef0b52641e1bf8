package com.valrotra.shreenagarbandharagnatipnch.Rest;

import java.util.List;

/**
 * The reply of every web_service call: {"status": …, "message": "…", "data": [Datum, …]}.
 */
public class Example {

    private String message;
    private List<Datum> data;

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
