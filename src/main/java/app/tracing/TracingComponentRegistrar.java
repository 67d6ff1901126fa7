/*
 * Returns the registrar's components in their original order. Each component with a non-null c.i()
 * is replaced by c.t(...) with a factory that runs the original c.h().a(container) inside a
 * TraceSection named after it. Components whose c.i() is null pass through unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import n3.c_2;
import n3.d_2;
import n3.i_2;

public class TracingComponentRegistrar implements i_2
{
	@Override
	public List<c_2<?>> a(ComponentRegistrar componentRegistrar)
	{
		List<c_2<?>> wrappedComponents = new ArrayList<>();
		for (c_2<?> c : componentRegistrar.getComponents()) {
			String componentName = c.i();
			if (componentName != null) {
				// The component is captured here because c is reassigned on the next line, and the
				// lambda needs an effectively final reference to the unwrapped one.
				final c_2<?> original = c;
				c = c.t(
						container -> createTracedComponent(componentName, original, container));
			}

			wrappedComponents.add(c);
		}

		return wrappedComponents;
	}

	private static Object createTracedComponent(
			String name, c_2<?> component, d_2 container) {
		try {
			TraceSection.begin(name);
			return component.h().a(container);
		} finally {
			TraceSection.end();
		}
	}
}
