// Stand-in for the absent runtime: message and label lookup. No message table ships with the project (the
// capture package's keys are hidden), so a key's text is the key itself; written from the project's callers.
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.utils.StringUtils;

public class Messages
{
	public static String getMessage(String sCle)
	{
		return sCle;
	}

	public static String getLabel(String sCle)
	{
		return sCle;
	}

	// The message with its %1 marker replaced by the argument.
	public static String formatMessage(String sCle, String sArg)
	{
		return StringUtils.format(getMessage(sCle), new String[]{sArg});
	}
}
