/*
 * Holds one shared DriveApiService, built on first use as a Retrofit client that parses replies
 * with Gson and returns RxJava 3 observables.
 */
package api;

import com.blankj.utilcode.util.Utils;

import hfqz.jsbd.sjcfv.R;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The question service's client. Its address is the setting drive_api_base_url.
 */
public class DriveApi {
    public static final DriveApi instance = new DriveApi();

    private DriveApiService mApiService;

    public synchronized DriveApiService getApiService() {
        // The synchronized method makes concurrent first calls build the client only once;
        // Retrofit rejects a base URL that does not end in '/'.
        if (mApiService == null) {
            mApiService = new Retrofit.Builder()
                    .baseUrl(Utils.getApp().getString(R.string.drive_api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(DriveApiService.class);
        }
        return mApiService;
    }
}
