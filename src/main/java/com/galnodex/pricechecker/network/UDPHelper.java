package com.galnodex.pricechecker.network;

import com.galnodex.pricechecker.helpers.ExceptionModel;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPHelper extends Thread {

    DatagramSocket clientSocket;
    String host;
    Integer port;
    OnTCPReceiveListener mListener;

    public UDPHelper(OnTCPReceiveListener listener, String host, Integer port) {
        this.mListener = listener;
        this.host = host;
        this.port = port;
    }

    public void sendMessage(String msg) throws Exception {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            byte[] message = msg.getBytes();
            DatagramPacket packet = new DatagramPacket(message, message.length, InetAddress.getByName(host), port);
            socket.send(packet);
        }
    }

    @Override
    public void run() {
        try {
            StringBuilder sb = new StringBuilder();
            clientSocket = new DatagramSocket(port);
            while(!clientSocket.isClosed()){
                try {
                    byte[] receiveData = new byte[4096];
                    DatagramPacket packet = new DatagramPacket(receiveData,receiveData.length);
                    clientSocket.setReceiveBufferSize(clientSocket.getReceiveBufferSize() * 4);
                    clientSocket.setSendBufferSize(clientSocket.getSendBufferSize() * 4);
                    clientSocket.receive(packet);
                    if (mListener != null) {
                        byte[] bytes = packet.getData();
                        // the first two bytes are a header; equal values mark the last part of a message
                        byte first = bytes[0], last = bytes[1];
                        String str = new String(getClearData(bytes));
                        if(sb == null) { sb = new StringBuilder(); }
                        sb.append(str);
                        if(first == last){
                            sb = new StringBuilder(sb.toString().replaceAll("\\u0000", ""));
                            if(sb.length() == 0){ continue; }
                            mListener.onReceive(sb.toString());
                            sb = null;
                        }
                    }
                } catch (IOException ex) {
                    ExceptionModel.logException(ex);
                    ex.printStackTrace();
                }
            }
            clientSocket.close();
        } catch (Exception ex){
            ExceptionModel.logException(ex);
            ex.printStackTrace();
        }
    }

    private static byte[] getClearData(byte[] bytes){
        try {
            int counter = 0;
            byte[] temp = new byte[bytes.length - 2];
            for(int i = 2; i < bytes.length; i++){
                temp[counter++] = bytes[i];
            }
            return temp;
        }catch (Exception e){
            ExceptionModel.logException(e);
            e.printStackTrace();
        }
        return bytes;
    }

    public void cancel(){
        try{
            clientSocket.close();
        } catch (Exception ex){
            ExceptionModel.logException(ex);
            ex.printStackTrace();
        }
    }
}
