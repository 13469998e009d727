// Stand-in for the ad SDK's remote ad listener: not the real SDK; only the members this app calls.
package adclient;

import adsclient.AdEvent;

import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailed(AdEvent event) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApp() throws RemoteException;
}
