/*
 * Retrofit declarations that read a device by numeric id, or replace it with a PUT whose JSON body
 * is a DeviceB. Both calls return a Device.
 */
package mx.ixnonix.esperandoporti.data.models

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeviceApi{
    @GET("devices/{deviceId}")
    fun getDevice(@Path("deviceId") deviceId : Int):Call<Device>

    @PUT("devices/{deviceId}")
    fun updateDevice(@Path("deviceId") deviceId : Int, @Body device: DeviceB):Call<Device>

}
