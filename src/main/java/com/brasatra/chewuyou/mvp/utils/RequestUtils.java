/*
 * Turns request parameters into JSON text with one shared Gson and wraps that text either as an
 * OkHttp request body typed application/json;charset=UTF-8 or as an org.json object.
 */
package com.brasatra.chewuyou.mvp.utils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtils {
    private static RequestUtils requestUtils;
    private static Gson gson;
    /**
     * Creates both the singleton and the static Gson on the first call. The instance methods all
     * read that Gson, so reach them through here: a RequestUtils built directly before any call to
     * this method would find gson null.
     */
    public static RequestUtils getInstances(){
        if(requestUtils == null){
            requestUtils = new RequestUtils();
        }
        if(gson == null){
            gson = new Gson();
        }
        return requestUtils;
    }


    public RequestBody getRequestBody(Map<String,String> hashMap){

        String toJson = gson.toJson(hashMap);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson);
    }



    public RequestBody getRequestObjectBody(Map<String,Object> hashMap){

        String toJson = gson.toJson(hashMap);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson);
    }


    /**
     * Map转JSONObject，转换失败时返回null
     * @param map
     * @return
     */
    public JSONObject getRequestToJson(Map<String,String> map){
        JSONObject jsonObject = null;
        try {
            // Builds the object by parsing Gson's output text; on a parse failure the stack trace
            // is printed.
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }



    public RequestBody getRequestBodyList(List<String> list){
        String toJson = gson.toJson(list);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),toJson);
    }




}
