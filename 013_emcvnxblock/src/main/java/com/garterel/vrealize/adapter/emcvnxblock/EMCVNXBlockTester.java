package com.garterel.vrealize.adapter.emcvnxblock;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

/**
 * This is the EMC VNX Block Tester.  It will determine if the given adapter instance can be connected to.
 */
public class EMCVNXBlockTester implements Tester
{

	private AdapterLoggerFactory loggerFactory;
	private Logger logger;
	
	
	/**
	 * Tester constructor requires the logger factory
	 * 
	 * @param loggerFactory
	 */
	public EMCVNXBlockTester( AdapterLoggerFactory loggerFactory )
	{
		this.loggerFactory = loggerFactory;
		this.logger        = loggerFactory.getLogger( this.getClass() );
	}

	
	/**
	 * Test connection for the EMC VNX Block
	 * This will call the Execution Unobtanium Data Provider testConnection()
	 */
	@Override
	public void test( TestParam param ) throws TestException
	{
		ITestConnectionResult testResult  = ExUnoUtils.getDataProvider( this.loggerFactory, param.getAdapterConfig().getAdapterInstResource() ).testConnection();

		this.logger.info( testResult.toString() );

		if ( !testResult.passed() )
		{
			throw new TestException( constructErrorMessage( testResult ) );
		}
	}
	
	
	/**
	 * This function will build a usable and descriptive error message for the user
	 * in case of an adapter instance failure
	 * 
	 * @param testConnectionResult
	 * @return
	 */
	private static String constructErrorMessage( ITestConnectionResult testConnectionResult )
	{
		String errorMessage = "";
		for( ITestResult testResult : (ArrayList<ITestResult>) (ArrayList) testConnectionResult.getCriticalTestResults() )
		{
			if ( !testResult.passed() )
			{
				errorMessage += testResult.getMessage() + "; ";
			}
		}
		
		if ( errorMessage.length() > 2 )
		{
			errorMessage = errorMessage.substring( 0, errorMessage.length() - 2 );
		}

		return errorMessage;
	}
	
}
