/*
 * Stand-in for the framework container that serves vitiserv in production: it creates the
 * implementation with its database and passes one call, read from the command line, to it.
 */
package it.csi.smrvit.vitiserv.example;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.postgresql.ds.PGSimpleDataSource;

import it.csi.smrvit.vitiserv.business.VitiservImpl;
import it.csi.smrvit.vitiserv.exception.VitiservInternalException;
import it.csi.smrvit.vitiserv.interfacecsi.IVitiservCSIInterface;

/**
 * Usage: VitiservMain method argument... where method is one of IVitiservCSIInterface, a long[]
 * is given as comma-separated ids and a null Integer as null. The database comes from the
 * settings vitiserv.db.url, vitiserv.db.user and vitiserv.db.password, as system properties or as
 * the environment variables VITISERV_DB_URL, VITISERV_DB_USER and VITISERV_DB_PASSWORD.
 */
public class VitiservMain {

	/**
	 * Picks the first interface method whose name is the first argument and whose parameter count
	 * equals the number of remaining arguments. With no arguments nothing matches.
	 */
	public static void main(String[] args) throws Exception {
		Method metodo = Arrays.stream(IVitiservCSIInterface.class.getMethods())
				.filter(m -> args.length > 0 && m.getName().equals(args[0])
						&& m.getParameterCount() == args.length - 1)
				.findFirst().orElse(null);
		// Exit status 2 marks a usage error, status 1 a service error.
		if (metodo == null) {
			System.err.println("Uso: VitiservMain <metodo di IVitiservCSIInterface> <argomenti...>");
			System.exit(2);
		}
		Class<?>[] tipi = metodo.getParameterTypes();
		Object[] argomenti = new Object[tipi.length];
		for (int i = 0; i < tipi.length; i++) {
			argomenti[i] = converti(args[i + 1], tipi[i]);
		}
		Object risultato;
		try {
			risultato = metodo.invoke(new VitiservImpl(dataSource()), argomenti);
		} catch (InvocationTargetException e) {
			// A service error prints its code and ends with status 1. Any other failure of the
			// call is rethrown, still wrapped.
			if (e.getCause() instanceof VitiservInternalException) {
				VitiservInternalException errore = (VitiservInternalException) e.getCause();
				System.err.println("Errore " + errore.getErrorCode() + ": " + errore.getMessage());
				System.exit(1);
			}
			throw e;
		}
		// Searches print one id per line. Any other result is cast to an array of value objects
		// and printed as name=value lines, with a blank line after each object.
		if (risultato instanceof long[]) {
			for (long id : (long[]) risultato) {
				System.out.println(id);
			}
		} else {
			for (Object vo : (Object[]) risultato) {
				for (PropertyDescriptor pd : Introspector.getBeanInfo(vo.getClass(), Object.class)
						.getPropertyDescriptors()) {
					System.out.println(pd.getName() + "=" + pd.getReadMethod().invoke(vo));
				}
				System.out.println();
			}
		}
	}

	/**
	 * @return the PostgreSQL DataSource named by the settings, by default the local database test
	 */
	public static PGSimpleDataSource dataSource() {
		PGSimpleDataSource dataSource = new PGSimpleDataSource();
		dataSource.setUrl(impostazione("vitiserv.db.url", "jdbc:postgresql://127.0.0.1:5432/test"));
		dataSource.setUser(impostazione("vitiserv.db.user", "postgres"));
		dataSource.setPassword(impostazione("vitiserv.db.password", ""));
		return dataSource;
	}

	private static String impostazione(String nome, String predefinito) {
		// A system property wins over the environment; vitiserv.db.url is looked up as
		// VITISERV_DB_URL.
		String valore = System.getProperty(nome, System.getenv(nome.toUpperCase().replace('.', '_')));
		return valore != null ? valore : predefinito;
	}

	private static Object converti(String valore, Class<?> tipo) {
		if (tipo == long[].class) {
			return Arrays.stream(valore.split(",")).mapToLong(Long::parseLong).toArray();
		}
		if (tipo == long.class) {
			return Long.valueOf(valore);
		}
		// Any text but true, in any case, gives false.
		if (tipo == boolean.class) {
			return Boolean.valueOf(valore);
		}
		// Every other parameter type is taken as Integer. The literal null gives null, so an
		// optional filter can be left out.
		return "null".equals(valore) ? null : Integer.valueOf(valore);
	}
}
