/*
 * Checked exception for a metric that cannot be turned into a key; its message is kept in a
 * separate field.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation;

@SuppressWarnings("serial")
public class MetricParsingException extends Exception
{
	protected final String exceptionMessage;

	public MetricParsingException(final String message)
	{
		exceptionMessage = message;
	}

	public String getExceptionMessage()
	{
		return exceptionMessage;
	}
}
