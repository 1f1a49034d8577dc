package com.zenrarix.app.connect.bluetooth.xcp.commands;

import com.zenrarix.app.connect.bluetooth.xcp.XcpMessage;

public class XcpDaqSetAddress extends XcpMessage {

    String name;
}
