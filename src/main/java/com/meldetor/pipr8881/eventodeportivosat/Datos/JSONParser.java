package com.meldetor.pipr8881.eventodeportivosat.Datos;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads one feed: a GET on the address and its body parsed as a JSON object.
 */
public class JSONParser {

    private static final String TAG = JSONParser.class.getSimpleName();

    /**
     * Returns null when the feed can't be read: no connection, an answer other than 200 or a body
     * that is not a JSON object.
     */
    public JSONObject getJSONFromUrl(String url) {
        HttpURLConnection conexion = null;
        try {
            conexion = (HttpURLConnection) new URL(url).openConnection();
            conexion.setConnectTimeout(15000);
            conexion.setReadTimeout(15000);
            if (conexion.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "respuesta " + conexion.getResponseCode() + ": " + url);
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(conexion.getInputStream(), "UTF-8"));
            StringBuilder json = new StringBuilder();
            String linea;
            while ((linea = reader.readLine()) != null) {
                json.append(linea).append('\n');
            }
            reader.close();
            return new JSONObject(json.toString());
        } catch (IOException | JSONException e) {
            Log.d(TAG, "getJSONFromUrl: " + e.getMessage());
            return null;
        } finally {
            if (conexion != null) {
                conexion.disconnect();
            }
        }
    }
}
