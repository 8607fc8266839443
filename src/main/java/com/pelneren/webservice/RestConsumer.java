package com.pelneren.webservice;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class RestConsumer {

    private HttpPost post;
    private HttpGet get;

    /**
     * With null or empty params the POST request is created, plus a GET request when isGet is set;
     * otherwise exactly one of get or post is built, chosen by isGet.
     */
    public RestConsumer(String url, WSParameter params, boolean isGet) {
        try {
            if (params == null || params.size() == 0) {
                post = new HttpPost(url);
                if (isGet) {
                    get = new HttpGet(url);
                }
            } else if (isGet) {
                buildGetEntity(url, params);
            } else {
                buildPostEntity(url, params);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public RestConsumer(String url, JSONObject params) {
        try {
            buildPostEntity(url, params);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
    }


    /**
     * Método que realiza la consulta a un ws y se queda esperando la respuesta
     */

    public String consume() {
        // Each call builds a new default client and blocks until the whole body is read. Protocol
        // or I/O errors are printed and an empty string is returned.
        HttpClient httpClient = new DefaultHttpClient();
        String respStr = "";
        try {
            HttpResponse resp = httpClient.execute(post);
            respStr = EntityUtils.toString(resp.getEntity());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return respStr;
    }


    /**
     * Método que se queda esperando por un tiempo la respuesta a una petición a un webserivce
     */

    public String consumeTimeOut(int timeout) throws ConnectTimeoutException {
        BasicHttpParams basicParams = new BasicHttpParams();
        // timeout is in seconds. The connect limit is timeout*1000 ms and the socket read limit is
        // twice that, so 5 gives 5000 ms and 10000 ms.
        HttpConnectionParams.setConnectionTimeout(basicParams, timeout * 1000);
        HttpConnectionParams.setSoTimeout(basicParams, (timeout * 1000) * 2);
        HttpClient httpClient = new DefaultHttpClient(basicParams);
        String respStr = "";
        try {
            // ConnectTimeoutException is an IOException, so it is rethrown before the IOException
            // catch below to leave the method.
            HttpResponse resp = httpClient.execute(post);
            respStr = EntityUtils.toString(resp.getEntity());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return respStr;
    }


    /**
     * Método que se queda esperando la respuesta de consumir un WS
     */

    public String consumeGet() {
        // Same as consume, but it sends the GET request held in get.
        HttpClient httpClient = new DefaultHttpClient();
        String respStr = "";
        try {
            HttpResponse resp = httpClient.execute(get);
            respStr = EntityUtils.toString(resp.getEntity());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return respStr;
    }


    /**
     * Método que se queda esperando la respuesta de un WS por un tiempo determinado
     */

    public String consumeGetTimeout(int timeout) throws ConnectTimeoutException {

        BasicHttpParams basicParams = new BasicHttpParams();
        // Same limits as consumeTimeOut: seconds to ms for connecting, doubled for reading. For
        // example, 3 gives 3000 ms and 6000 ms.
        HttpConnectionParams.setConnectionTimeout(basicParams, timeout * 1000);
        HttpConnectionParams.setSoTimeout(basicParams, (timeout * 1000) * 2);
        HttpClient httpClient = new DefaultHttpClient(basicParams);
        String respStr = "";
        try {
            HttpResponse resp = httpClient.execute(get);
            respStr = EntityUtils.toString(resp.getEntity());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (ConnectTimeoutException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return respStr;
    }


    /**
     * Método que se encarga de envolver los parametros de una programa GET
     */

    private void buildGetEntity(String url, WSParameter params) {
        // The request URL is whatever params.getGet(url) returns, not url as passed.
        String get = params.getGet(url);
        System.out.println("*****************" + get);
        this.get = new HttpGet(get);
        this.get.addHeader("content-type", "application/json; charset=utf-8");

    }

    /**
     * Método que se encarga de envolver los parametros del método POST
     */

    private void buildPostEntity(String url, WSParameter params) throws UnsupportedEncodingException {
        // The body comes from params.getPost(), and the header marks it as UTF-8 JSON.
        post = new HttpPost(url);
        post.setEntity(params.getPost());
        post.addHeader("content-type", "application/json; charset=utf-8");
    }

    private void buildPostEntity(String url, JSONObject params) throws UnsupportedEncodingException {
        // The body is the JSON text encoded as UTF-8, matching the charset declared in the header
        // below.
        post = new HttpPost(url);
        String json = params.toString();
        StringEntity se = new StringEntity(json, "UTF-8");
        post.setEntity(se);
        post.addHeader("content-type", "application/json; charset=utf-8");
    }
}
