/*
 * Single-method callback that receives a component handle once it is ready.
 */
package app.callbacks;

import androidx.annotation.NonNull;

public interface ComponentCallback
{
	void onComponentReady(@NonNull ComponentHandle<?> handle);
}
