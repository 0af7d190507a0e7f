/*
 * Defines two constants, OFF holding 0 and ON holding 1, that report their number through
 * getValue; the private constructor stops other code from creating more.
 */
package net.valmedex;

public class Toggle implements CodedValue
{ 

   public static final  Toggle OFF = new  Toggle( 0
     );
   
  public static final  Toggle ON = new  Toggle( 1
     );
   
  private final  int value;

	private Toggle( int value )

	{

		this.value = value;		
	}

	@Override
	public int getValue()
	{

		return value;

	}

	
}
