package com.privilia.framework.util.hibernate;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Stand-in for the framework's lazy-loading helper (outside code, written from its callers):
 * openSession binds a session of its session factory to the current thread, so entity DAOs run
 * in it and lazy associations load until releaseSession closes it.
 */
public class HibernateLazyResolver {

	private static final ThreadLocal<Map<SessionFactory, Session>> SESSIONS = new ThreadLocal<Map<SessionFactory, Session>>() {
		@Override
		protected Map<SessionFactory, Session> initialValue() {
			return new HashMap<SessionFactory, Session>();
		}
	};

	private SessionFactory sessionFactory;

	public void openSession() {
		if (!SESSIONS.get().containsKey(sessionFactory)) {
			SESSIONS.get().put(sessionFactory, sessionFactory.openSession());
		}
	}

	public void releaseSession() {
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
