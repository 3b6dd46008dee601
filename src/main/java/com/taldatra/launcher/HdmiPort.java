package com.taldatra.launcher;

/** An HDMI input: portId is the TV input id (TvInputInfo.getId()). */
public final class HdmiPort {
    public final String portId;
    public final String label;

    public HdmiPort(String portId, String label) {
        this.portId = portId;
        this.label = label;
    }
}
