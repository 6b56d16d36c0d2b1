/*
 * Enumerates contact filter keys as string-valued instances: each constructor call registers the
 * instance in a static lookup table and an ordered list, which fromValue, fromString and
 * getAllEnums then serve.
 */
package com.dormebex.manager.Contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class UContactFilterByEnum implements Serializable {
    private String _value_;
    /**
     * Must stay declared above the constants, since static fields initialize in textual order and
     * the constructor writes here.
     */
    private static HashMap _table_ = new HashMap();
    private static ArrayList<UContactFilterByEnum> enums = new ArrayList<UContactFilterByEnum>();

    // Constructor
    protected UContactFilterByEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);    
        enums.add(this);
    }

    public static ArrayList<UContactFilterByEnum> getAllEnums() {
        // Returns the live list, not a copy, so a caller's changes alter it for everyone.
        return enums;
    }
    
    public static final String _None = "None";
    public static final String _Name = "Contact";
    
    public static final UContactFilterByEnum None = new UContactFilterByEnum(_None);
    public static final UContactFilterByEnum Name = new UContactFilterByEnum(_Name);
    
    
    public String getValue() { return _value_;}
    public static UContactFilterByEnum fromValue(String value)
          throws IllegalArgumentException {
        UContactFilterByEnum enumeration = (UContactFilterByEnum)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static UContactFilterByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
}
