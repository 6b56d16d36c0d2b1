package com.dormebex.manager.Queue;

/**
 * Queue types as the Sender names them; getQueueDetails dispatches on these values.
 */
public class QueueTypeEnum {

	private String _value_;

	private QueueTypeEnum(String value) {
		_value_ = value;
	}

	public static final String _MCAST = "MCAST";
	public static final String _Aspera = "Aspera";
	public static final String _HTTP = "HTTP";

	public static final QueueTypeEnum MCAST = new QueueTypeEnum(_MCAST);
	public static final QueueTypeEnum Aspera = new QueueTypeEnum(_Aspera);
	public static final QueueTypeEnum HTTP = new QueueTypeEnum(_HTTP);

	public String getValue() {
		return _value_;
	}
}
