package com.privilia.framework.util.hibernate;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Stand-in for the framework's lazy-loading helper (outside code, written from its callers):
 * openSession binds a session of its session factory to the current thread, so entity DAOs run
 * in it and lazy associations load until releaseSession closes it. Nested calls share the session:
 * only the release that matches the first open closes it.
 */
public class HibernateLazyResolver {

	private static final ThreadLocal<Map<SessionFactory, Session>> SESSIONS = new ThreadLocal<Map<SessionFactory, Session>>() {
		@Override
		protected Map<SessionFactory, Session> initialValue() {
			return new HashMap<SessionFactory, Session>();
		}
	};

	private static final ThreadLocal<Map<SessionFactory, Integer>> OPENS = new ThreadLocal<Map<SessionFactory, Integer>>() {
		@Override
		protected Map<SessionFactory, Integer> initialValue() {
			return new HashMap<SessionFactory, Integer>();
		}
	};

	private SessionFactory sessionFactory;

	public void openSession() {
		if (!SESSIONS.get().containsKey(sessionFactory)) {
			SESSIONS.get().put(sessionFactory, sessionFactory.openSession());
			OPENS.get().put(sessionFactory, 0);
		}
		OPENS.get().put(sessionFactory, OPENS.get().get(sessionFactory) + 1);
	}

	public void releaseSession() {
		Integer opens = OPENS.get().remove(sessionFactory);
		if (opens != null && opens > 1) {
			OPENS.get().put(sessionFactory, opens - 1);
			return;
		}
		Session session = SESSIONS.get().remove(sessionFactory);
		if (session != null) {
			session.close();
		}
	}

	/**
	 * The session bound to this thread for the factory, or null.
	 */
	public static Session getBoundSession(SessionFactory sessionFactory) {
		return SESSIONS.get().get(sessionFactory);
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
