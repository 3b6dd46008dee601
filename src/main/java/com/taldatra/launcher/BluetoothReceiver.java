/*
 * Turns Bluetooth broadcasts into values shown on screen: each found device is added to found, the
 * end of discovery and a completed pairing update title, and a pairing stores the device address.
 */
package com.taldatra.launcher;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Bluetooth scan results. */
public final class BluetoothReceiver extends BroadcastReceiver {
    private final J.b0_2 found;
    private final J.b0_2 title;
    private final J.b0_2 address;

    public BluetoothReceiver(J.b0_2 found, J.b0_2 title, J.b0_2 address, Context context) {
        this.found = found;
        this.title = title;
        this.address = address;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // String.valueOf turns a null action into "null", which matches no branch.
        String action = String.valueOf(intent.getAction());
        try {
            if (action.equals(BluetoothDevice.ACTION_FOUND) && device != null) {
                // A device without a name is listed under its address.
                KeyedLabel item = new KeyedLabel(device.getAddress(), device.getName() == null ? device.getAddress() : device.getName());
                // The list is copied, and a new list is set, rather than changing the stored one
                // in place. A null value starts an empty list.
                List list = found.getValue() == null ? new ArrayList() : new ArrayList((List) found.getValue());
                // Duplicates are skipped through list.contains, which relies on KeyedLabel's
                // equals.
                if (!list.contains(item)) {
                    list.add(item);
                    found.setValue(list);
                }
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                title.setValue(app.core.Localization.localized("انتهى البحث", "Search finished"));
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED) && device != null
                    && intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0) == BluetoothDevice.BOND_BONDED) {
                address.setValue(device.getAddress());
                title.setValue(app.core.Localization.localized("تم الاقتران", "Paired"));
            }
        } catch (SecurityException noPermission) {
            title.setValue(app.core.Localization.localized("يلزم إذن البلوتوث", "Bluetooth permission needed"));
        }
    }
}
