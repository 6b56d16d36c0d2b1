// Stand-in for the Sender's zBand web-service client: an argument of a device script.
package com.dormebex.zBandInterface;

/**
 * enums lists the allowed values of an Enum argument.
 */
public class ScriptArg implements java.io.Serializable {
	private long id;
	private String name;
	private ArgTypeEnum type;
	private String value;
	private String minValue;
	private String maxValue;
	private String unit;
	private String[] enums;

	public ScriptArg() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArgTypeEnum getType() {
		return type;
	}

	public void setType(ArgTypeEnum type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String[] getEnums() {
		return enums;
	}

	public void setEnums(String[] enums) {
		this.enums = enums;
	}
}
