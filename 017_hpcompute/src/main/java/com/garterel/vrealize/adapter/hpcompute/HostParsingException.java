package com.garterel.vrealize.adapter.hpcompute;

/**
 * Exception for parsing hosts
 */
public class HostParsingException extends Exception
{
	public HostParsingException(String message)
	{
		super(message);
	}
}
