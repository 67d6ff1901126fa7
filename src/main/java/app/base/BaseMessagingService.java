package app.base;

import app.generated.GeneratedGraph;
import app.graph.ServiceGraph;
import com.kakao.beauty.designer.fcm.DesignerFirebaseMessagingServiceInjector;

/**
 * Declares no members; it joins the messaging service injector with the service graph.
 */
public abstract class BaseMessagingService implements DesignerFirebaseMessagingServiceInjector, ServiceGraph, GeneratedGraph {
}
