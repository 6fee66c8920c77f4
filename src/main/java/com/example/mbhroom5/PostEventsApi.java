/*
 * Retrofit description of the event upload call, plus constants read from the default Bluetooth
 * adapter.
 */
package com.example.mbhroom5;

import android.bluetooth.BluetoothAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PostEventsApi {
    String BASE_URL = "https://events.roomservice.example/roomapp/";
    /**
     * Interface fields are implicitly static and final, so the adapter and its name are read once,
     * when the interface is initialized, and not on each call.
     */
    BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
    String deviceName = myDevice.getName();
    /**
     * All five values go out as URL query parameters on a POST to uploadData.php, resolved against
     * the base URL of the Retrofit instance that creates this interface. The answer is converted
     * into a list of PostData.
     */
    @POST("uploadData.php")
    Call<List<PostData>> postEvent(
            @Query(value = "eventDate") Long eventDate,
            @Query(value = "eventRoom") String eventRoom,
            @Query(value = "eventButton") int eventButton,
            @Query(value = "eventType") int eventType,
            @Query(value = "eventData") String eventData
    );
}
