/*
 * Event carrying an int result code and a message. The code reads 0 and the message null until
 * set, so a 0 code cannot be told apart from an unset one.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ResultCodeEvent extends RequestEvent {

    private int code;

    private String message;

    public ResultCodeEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setMessage(String message) {
        this.message = message;
    }
    
    public int getCode() {
    	return code;
    }
    
    public String getMessage() {
      	return message;
    }

}
